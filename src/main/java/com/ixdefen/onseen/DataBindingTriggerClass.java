/*
 * An empty public class with no fields, constructors or methods declared.
 */
package com.ixdefen.onseen;

public class DataBindingTriggerClass {
}
