/*
 * An empty marker interface with no methods, constants or nested types.
 */
package com.dravelin.successfulpregnancy.features.names;

public interface NamesContract {
}
