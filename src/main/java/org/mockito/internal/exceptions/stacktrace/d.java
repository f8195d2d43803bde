package org.mockito.internal.exceptions.stacktrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Cleans {@link StackTraceElement} arrays using
 * the default filter, as decorated by the plugin
 */
public class d implements Serializable {

    /**
     * Built once per class load from the default filter, as decorated by the plugin.
     */
    private static org.mockito.exceptions.a.a_2 cleaner =
            org.mockito.internal.a.a_2.getStackTraceCleanerProvider().a(new b_2());

    /**
     * Removes all frames from the first to the last frame accepted by the filter,
     * including the frames between them that are not accepted.
     * 
     * Frames before the first accepted frame are kept only if {@code constructor} is true.
     * 
     * @param stackTrace stack traces
     * @param constructor whether to keep the frames before the first accepted frame
     * @return cleaned list
     */
    public StackTraceElement[] filter(StackTraceElement[] stackTrace, boolean constructor) {
        // The result is built in a new list, so the input array is never modified.
        List<StackTraceElement> result = Arrays.asList(stackTrace);
        
        // With frames [t0, m1, t2, m3, t4] where only m frames are accepted: start is 1, end is 3,
        // and the result is [t0, t4], or [t4] without constructor.
        int startingFrame = -1;
        int endingFrame = -1;
        for (int i = 0; i < result.size(); i++) {
            if (cleaner.a(result.get(i))) {
                if (startingFrame == -1) {
                    startingFrame = i;
                    endingFrame = startingFrame;
                }
                else {
                    endingFrame = i;
                }
            }
        }
        
        // When nothing is accepted, endingFrame stays -1. Then head is empty and tail is the whole
        // trace.
        List<StackTraceElement> head = (constructor && startingFrame != -1) ? result.subList(0, startingFrame) : new LinkedList<StackTraceElement>();
        List<StackTraceElement> tail = result.subList(endingFrame + 1, result.size());
        
        List<StackTraceElement> cleaned = new ArrayList<StackTraceElement>(head);
        cleaned.addAll(tail);
        
        StackTraceElement[] anArray = new StackTraceElement[0];
        return cleaned.toArray(anArray);
    }

}
