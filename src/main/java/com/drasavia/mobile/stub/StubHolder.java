package com.drasavia.mobile.stub;

/**
 * Empty placeholder class.
 */
public class StubHolder {

}
