/*
 * Provides an overlay whose root view fades in and becomes clickable in show, and fades out and
 * stops taking clicks in hide; both do nothing before the view exists. Clicks on the overlay go to
 * the hosting activity, which must implement DarkenerListener.
 */
package io.smooch.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.smooch.ui.R;

public class DarkenerFragment extends Fragment implements View.OnClickListener {

    private DarkenerListener listener;

    public void show() {
        View view = getView();
        if (view != null) {
            view.animate().alpha(1);
            view.setClickable(true);
        }
    }

    public void hide() {
        View view = getView();
        if (view != null) {
            view.animate().alpha(0);
            view.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onDarkenerClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.smooch_bg_darkener,
                container, false);
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        rootView.setOnClickListener(this);
        // setOnClickListener makes the view clickable, so the flag is cleared afterwards to match
        // the hidden starting state.
        rootView.setClickable(false);

        try {
            // The host activity becomes the listener; any other host fails here with a
            // ClassCastException.
            listener = (DarkenerListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ShaderFragmentListener");
        }
        return rootView;
    }
}
