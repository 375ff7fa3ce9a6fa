package com.weldefen.entonaltuner;

/**
 * Empty marker class generated for data binding.
 */
public class DataBindingInfo {

}
