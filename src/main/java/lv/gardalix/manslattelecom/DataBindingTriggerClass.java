/*
 * Declares an empty public class with no fields or methods.
 */
package lv.gardalix.manslattelecom;

public class DataBindingTriggerClass {
}
