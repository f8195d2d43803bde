/*
 * Base fragment whose activity must implement BackHandlerInterface, checked in onCreate. It
 * registers itself with that activity on every start, and subclasses answer back presses through
 * handleBackPress.
 */
package ph.zentetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class HostedFragment extends Fragment {

    protected BackHandlerInterface host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            host = (BackHandlerInterface) this.getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        host.registerFragment(this);
    }

    public abstract boolean handleBackPress();
}
