/*
 * Empty package-private class with no fields or methods.
 */
package com.tf.showviewer.print;

class PrintSupport {
}
