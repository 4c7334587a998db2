package lv.gardalix.manslattelecom.domain.models.translations
