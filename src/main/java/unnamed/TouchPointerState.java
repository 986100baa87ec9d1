package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

/**
 * Snapshot of one pointer event: its classification and a derived state code from 0 to 12. The
 * code is taken from the platform event, or from the pointer list when no event is available.
 */
public final class TouchPointerState
{
    public final List pointers;
    public final MotionEventHolder eventHolder;
    public final int classification;

    /**
     * Set once in the constructor. It stays 0 when the event's action code matches no case.
     */
    public byte state;

    public TouchPointerState(List pointers, MotionEventHolder eventHolder)
    {
        int i = 0;

        this.pointers = pointers;
        this.eventHolder = eventHolder;

        MotionEvent event = currentEvent();
        // Classification is 0 when there is no event.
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
            // Classifications 3 and 5 are consulted only on SDK 34 and later, so earlier versions
            // always take the plain branches.
            boolean classifiedA = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3;
            boolean classifiedB = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 5;
            switch(event.getActionMasked())
            {
                case 0:
                    if(classifiedA)
                    {
                        i = 10;
                    }
                    else if(classifiedB)
                    {
                        i = 7;
                    }
                    else
                    {
                        i = 1;
                    }
                    break;
                case 1:
                    if(classifiedA)
                    {
                        i = 12;
                    }
                    else if(classifiedB)
                    {
                        i = 9;
                    }
                    else
                    {
                        i = 2;
                    }
                    break;
                case 2:
                case 7:
                    if(classifiedA)
                    {
                        i = 11;
                    }
                    else if(classifiedB)
                    {
                        i = 8;
                    }
                    else
                    {
                        i = 3;
                    }
                    break;
                case 5:
                    if(classifiedA)
                    {
                        i = 10;
                    }
                    else if(classifiedB)
                    {
                        i = 7;
                    }
                    else if(classifiedB)
                    {
                        // never reached
                        i = 8;
                    }
                    else
                    {
                        i = 1;
                    }
                    break;
                case 6:
                    if(classifiedA)
                    {
                        i = 12;
                    }
                    else if(classifiedB)
                    {
                        i = 9;
                    }
                    else if(classifiedB)
                    {
                        // never reached
                        i = 8;
                    }
                    else
                    {
                        i = 2;
                    }
                    break;
                case 8:
                    // Action codes 8, 9 and 10 map to fixed states regardless of classification.
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                default:
                    break;
            }
        }
        else
        {
            // With no event, state starts at 3 and stops at the first pointer that satisfies n
            // (giving 2) or else l (giving 1). n is checked first for each pointer, and an empty
            // list leaves 3.
            i = 3;
            int size = pointers.size();
            for(int index = 0; index < size; index++)
            {
                TouchPointer pointer = (TouchPointer) pointers.get(index);
                if(TouchUtils.n(pointer))
                {
                    i = 2;
                    break;
                }

                if(TouchUtils.l(pointer))
                {
                    i = 1;
                    break;
                }
            }
        }

        this.state = (byte) i;
    }

    /**
     * Returns null when there is no holder.
     */
    public final MotionEvent currentEvent()
    {
        MotionEventHolder holder = this.eventHolder;
        if(holder == null)
        {
            return null;
        }
        // Two levels of holder: the outer f is another holder whose f holds the event.
        holder = (MotionEventHolder) holder.f;
        return (MotionEvent) holder.f;
    }
}
