/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.renvanex.onebookshop;

public class DataBindingTriggerClass {
}
