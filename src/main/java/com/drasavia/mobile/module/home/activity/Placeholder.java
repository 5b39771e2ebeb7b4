/*
 * Empty package-private class with no fields or methods.
 */
package com.drasavia.mobile.module.home.activity;

class Placeholder {
}
