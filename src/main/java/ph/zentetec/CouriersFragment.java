/*
 * Lists the couriers fetched from the tracking API, and tapping one shows AddPackageFragment for
 * it. A loading indicator shows until the answer arrives. The adapter is attached only after a
 * successful answer, so the list stays empty on failure.
 */
package ph.zentetec;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import ph.zentetec.binding.CouriersBinding;
import ph.zentetec.model.Courier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.subjects.BehaviorSubject;

/**
 * The couriers the tracking API knows; picking one adds a package for it.
 */
public class CouriersFragment extends HostedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity main = (MainActivity) getActivity();
        final CouriersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_couriers, container, false);
        // A new subject for each created view, fed once with the courier list.
        final BehaviorSubject<List<Courier>> couriers = BehaviorSubject.create();
        final CourierAdapter adapter = new CourierAdapter();
        // Each courier click pushes a form for that courier onto the back stack.
        adapter.clicks.subscribe(courier -> main.show(AddPackageFragment.of(courier)));
        binding.courierList.setLayoutManager(new LinearLayoutManager(main));

        binding.loadingIndicator.setVisibility(View.VISIBLE);
        PaketeApplication.from(main).getService().getCouriers().enqueue(new Callback<List<Courier>>() {
            @Override
            public void onResponse(Call<List<Courier>> call, Response<List<Courier>> response) {
                if (response.isSuccessful()) {
                    binding.loadingIndicator.setVisibility(View.GONE);
                    couriers.onNext(response.body());
                    adapter.setCouriers(couriers);
                    binding.courierList.setAdapter(adapter);
                } else {
                    // A non-success status goes through onFailure with a null Throwable. onFailure
                    // does not read it, so both cases show the same toast.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<List<Courier>> call, Throwable t) {
                binding.loadingIndicator.setVisibility(View.GONE);
                Toast.makeText(main, R.string.couriers_failed, Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean handleBackPress() {
        // Pops back to the previous screen; returns false if the back stack is empty.
        return ((MainActivity) getActivity()).back();
    }
}
