/*
 * Form screen that builds a package for the courier passed to of and adds it to the activity's
 * package list. Confirm checks the tracking number, publishes the new package in its own subject
 * marked as updating, starts track, and pops twice to reach the list. track asks the API for the
 * package's history. On any outcome it clears updating and re-emits the package, so every
 * subscriber redraws.
 */
package ph.zentetec;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ph.zentetec.binding.AddPackageBinding;
import ph.zentetec.model.Courier;
import ph.zentetec.model.Package;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.subjects.BehaviorSubject;

/**
 * Adds a package of one courier: its tracking number (required), extra code and name. The package
 * shows tracking until the tracking API answers with its history.
 */
public class AddPackageFragment extends HostedFragment {

    /**
     * Set only by of. onCreateView reads the courier's name, so the fragment must come from of.
     */
    private Courier courier;

    static AddPackageFragment of(Courier courier) {
        AddPackageFragment fragment = new AddPackageFragment();
        fragment.courier = courier;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity main = (MainActivity) getActivity();
        final AddPackageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_package, container, false);
        binding.toolbar.setTitle(courier.getName());
        binding.cancelButton.setOnClickListener(view -> main.back());
        binding.confirmButton.setOnClickListener(view -> {
            String trackingNumber = binding.firstInput.getText().toString().trim();
            // After trimming, a blank number shows an error on the field and adds nothing.
            if (trackingNumber.isEmpty()) {
                binding.firstInput.setError(getString(R.string.tracking_number_required));
                return;
            }
            // The second and third inputs become the extra code and the name, in that order.
            final Package pkg = new Package(courier, trackingNumber,
                    binding.secondInput.getText().toString().trim(), binding.thirdInput.getText().toString().trim());
            // Marked as updating before it is published, so the first emission already shows it as
            // tracking.
            pkg.setUpdating(true);
            final BehaviorSubject<Package> tracked = BehaviorSubject.create();
            tracked.onNext(pkg);
            // Copies the current list and emits the copy, so subscribers get a new list value.
            List<BehaviorSubject<Package>> packages = new ArrayList<>(main.packages.getValue());
            packages.add(tracked);
            main.packages.onNext(packages);
            // Started after publishing; the answer reaches the list through the same subject.
            track(PaketeApplication.from(main), tracked);
            // Back to the list, past the couriers.
            main.back();
            main.back();
        });
        return binding.getRoot();
    }

    /**
     * Asks the tracking API for the package's history; the package stops tracking either way.
     */
    static void track(PaketeApplication app, final BehaviorSubject<Package> tracked) {
        final Package pkg = tracked.getValue();
        app.getService().getPackage(pkg.getCourier().getCode(), pkg.getTrackingNumber(), pkg.getExtraCode())
                .enqueue(new Callback<Package>() {
                    @Override
                    public void onResponse(Call<Package> call, Response<Package> response) {
                        if (response.isSuccessful()) {
                            // Only a successful answer replaces the history. An error status keeps
                            // the package as it was.
                            pkg.update(response.body());
                        }
                        done();
                    }

                    @Override
                    public void onFailure(Call<Package> call, Throwable t) {
                        done();
                    }

                    private void done() {
                        pkg.setUpdating(false);
                        // Emits the same, now changed, object again so subscribers redraw it.
                        tracked.onNext(pkg);
                    }
                });
    }

    @Override
    public boolean handleBackPress() {
        // Pops the back stack; returns false when the stack is empty.
        return ((MainActivity) getActivity()).back();
    }
}
