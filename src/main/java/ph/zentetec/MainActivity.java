/*
 * Single activity that owns the package list subject and swaps screens in android.R.id.content.
 * show pushes a screen onto the back stack and back pops it. Back presses go first to the
 * registered fragment and fall to the default handling only when it declines.
 */
package ph.zentetec;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ph.zentetec.model.Package;

import rx.subjects.BehaviorSubject;

/**
 * The app's start. It holds the tracked packages for its screens, shows one screen at a time, and
 * gives the back press to the screen that started last.
 */
public class MainActivity extends AppCompatActivity implements BackHandlerInterface {

    /**
     * The tracked packages, each with a subject of its own.
     */
    final BehaviorSubject<List<BehaviorSubject<Package>>> packages = BehaviorSubject.create();
    /**
     * The fragment that registered last; null until one does.
     */
    private HostedFragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeded empty on every creation, so getValue is never null for the screens. The list
        // lives only in memory.
        packages.onNext(new ArrayList<>());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PackagesFragment()).commit();
        }
    }

    @Override
    public void registerFragment(HostedFragment fragment) {
        current = fragment;
    }

    /**
     * Shows the screen over the current one; back returns to it.
     */
    void show(HostedFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Returns to the previous screen.
     */
    boolean back() {
        // Pops at once and returns false when nothing was on the stack.
        return getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onBackPressed() {
        if (current == null || !current.handleBackPress()) {
            super.onBackPressed();
        }
    }
}
