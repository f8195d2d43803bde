/*
 * Detail screen for one package subject. onCreateView subscribes to the subject and fills the
 * views on every emission. onDestroyView unsubscribes, so the two calls pair up.
 */
package ph.zentetec;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ph.zentetec.binding.PackageBinding;
import ph.zentetec.model.Package;
import ph.zentetec.model.PackageTrackHistory;
import ph.zentetec.viewmodel.TrackHistoryModel;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * One package: its number, latest status and date, and its history, kept up to date.
 */
public class PackageFragment extends HostedFragment {

    /**
     * Set only by of, so the fragment must come from of.
     */
    private BehaviorSubject<Package> pkg;
    private Subscription subscription;

    static PackageFragment of(BehaviorSubject<Package> pkg) {
        PackageFragment fragment = new PackageFragment();
        fragment.pkg = pkg;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity main = (MainActivity) getActivity();
        final PackageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package, container, false);
        final PackageTrackHistoryAdapter adapter = new PackageTrackHistoryAdapter();
        binding.packagesList.setLayoutManager(new LinearLayoutManager(main));
        binding.packagesList.setAdapter(adapter);
        binding.backButton.setOnClickListener(view -> main.back());
        // A BehaviorSubject replays its current value, so the views fill at once. They fill again
        // on each later emission, such as the end of tracking.
        subscription = pkg.subscribe(current -> {
            PackageTrackHistory latest = current.getLatestTrackHistory();
            binding.packageIdText.setText(current.getTrackingNumber());
            // With no history, the status reads no_information and the date is blank.
            binding.statusText.setText(latest == null ? getString(R.string.no_information) : latest.getStatus());
            binding.dateText.setText(latest == null ? "" : TrackHistoryModel.formatDate(latest.getDate()));
            adapter.setItems(current.getTrackHistory(), main);
            // The adapter gets the whole list each time and redraws everything.
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Without this, later emissions would write into the views of a destroyed layout.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public boolean handleBackPress() {
        return ((MainActivity) getActivity()).back();
    }
}
