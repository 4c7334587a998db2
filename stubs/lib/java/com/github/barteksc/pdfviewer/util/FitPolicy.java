// Stand-in for barteksc android-pdf-viewer (not served): keeps the document, counts its pages and draws them with the platform PdfRenderer.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy { WIDTH, HEIGHT, BOTH }
