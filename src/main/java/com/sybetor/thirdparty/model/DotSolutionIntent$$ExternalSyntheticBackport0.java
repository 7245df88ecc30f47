/*
 * Declares an empty final class with no fields or methods.
 */
package com.sybetor.thirdparty.model;

public final class DotSolutionIntent$$ExternalSyntheticBackport0 {
}
