/*
 * Memberless interface that only carries the ProcessorMarker annotation.
 */
package app.hilt;

import processing.ProcessorMarker;

@ProcessorMarker
public interface ProcessorMarked {
}
