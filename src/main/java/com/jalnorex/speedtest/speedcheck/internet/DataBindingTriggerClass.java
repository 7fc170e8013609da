package com.jalnorex.speedtest.speedcheck.internet;

/**
 * Has no fields, constructors or methods, so it carries no state or behavior.
 */
public class DataBindingTriggerClass {
    // no fields or constructors are needed.
}
