/*
 * Declares an empty singleton object with no members.
 */
package lv.gardalix.manslattelecom.data.database

object Migrations
