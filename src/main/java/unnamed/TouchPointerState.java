/*
 * Classifies one pointer input pass into a small state code, computed once in the constructor.
 * When a MotionEvent can be reached through the two-level holder, the code comes from its masked
 * action and, on newer SDKs, its gesture classification. With no event, the code comes from the
 * pointer list's up and down changes instead. The event's classification is also kept, and is 0
 * when there is no event. currentEvent() is called afresh for each read, so every step looks up
 * the event through the holders again.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchPointerState
{
    public final List pointers;
    public final MotionEventHolder eventHolder;
    public final int classification;

    /**
     * Set once at the end of the constructor and left non-final; values run from 0 to 12.
     */
    public byte state;

    public TouchPointerState(List pointers, MotionEventHolder eventHolder)
    {
        int code = 0;

        this.pointers = pointers;
        this.eventHolder = eventHolder;

        MotionEvent event = currentEvent();
        this.classification = event != null ? event.getClassification() : 0;

        event = currentEvent();
        if(event != null)
        {
            event.getButtonState();
        }

        event = currentEvent();
        if(event != null)
        {
            event.getMetaState();
        }

        event = currentEvent();
        if(event != null)
        {
            // The two-finger swipe and pinch classifications are consulted only on SDK 34 and later,
            // so earlier versions always take the plain branches.
            boolean twoFingerSwipe = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && event.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE;
            boolean pinch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && event.getClassification() == MotionEvent.CLASSIFICATION_PINCH;
            // Down and pointer-down share codes 10, 7 and 1; up and pointer-up share 12, 9 and 2;
            // move and hover-move share 11, 8 and 3. In each group of three, a two-finger swipe
            // takes precedence over a pinch.
            switch(event.getActionMasked())
            {
                case MotionEvent.ACTION_DOWN:
                    if(twoFingerSwipe)
                    {
                        code = 10;
                    }
                    else if(pinch)
                    {
                        code = 7;
                    }
                    else
                    {
                        code = 1;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if(twoFingerSwipe)
                    {
                        code = 12;
                    }
                    else if(pinch)
                    {
                        code = 9;
                    }
                    else
                    {
                        code = 2;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    if(twoFingerSwipe)
                    {
                        code = 11;
                    }
                    else if(pinch)
                    {
                        code = 8;
                    }
                    else
                    {
                        code = 3;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if(twoFingerSwipe)
                    {
                        code = 10;
                    }
                    else if(pinch)
                    {
                        code = 7;
                    }
                    else if(pinch)
                    {
                        // never reached
                        code = 8;
                    }
                    else
                    {
                        code = 1;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    if(twoFingerSwipe)
                    {
                        code = 12;
                    }
                    else if(pinch)
                    {
                        code = 9;
                    }
                    else if(pinch)
                    {
                        // never reached
                        code = 8;
                    }
                    else
                    {
                        code = 2;
                    }
                    break;
                case MotionEvent.ACTION_SCROLL:
                    // Scroll and hover enter and exit map to fixed states regardless of classification.
                    code = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    code = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    code = 5;
                    break;
                // Any other action, such as ACTION_CANCEL, leaves the code at 0.
                default:
                    break;
            }
        }
        else
        {
            // With no event, state starts at 3 and stops at the first pointer that changed to up
            // (giving 2) or else to down (giving 1). Up is checked first for each pointer, and an
            // empty list leaves 3.
            code = 3;
            // For example, pointers [moved, changed to down, changed to up] give 1, because the
            // second pointer is reached first.
            int size = pointers.size();
            for(int index = 0; index < size; index++)
            {
                TouchPointer pointer = (TouchPointer) pointers.get(index);
                if(TouchUtils.changedToUp(pointer))
                {
                    code = 2;
                    break;
                }

                if(TouchUtils.changedToDown(pointer))
                {
                    code = 1;
                    break;
                }
            }
        }

        this.state = (byte) code;
    }

    /**
     * Returns null when eventHolder is null. Otherwise it reads through both holders on every call
     * and does not cache the event.
     */
    public final MotionEvent currentEvent()
    {
        MotionEventHolder holder = this.eventHolder;
        if(holder == null)
        {
            return null;
        }
        // Two levels of holder: the outer value is another holder whose value holds the event.
        holder = (MotionEventHolder) holder.value;
        return (MotionEvent) holder.value;
    }
}
