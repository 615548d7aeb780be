/*
 * Declares an empty public class that has no declared members or behavior.
 */
package com.renrivio;

public class DataBindingTriggerClass {}
