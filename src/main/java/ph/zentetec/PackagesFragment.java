/*
 * Home screen that lists the activity's package subjects through PackageAdapter. The toolbar menu
 * opens the couriers screen or the conversation activity. Tapping a row pushes the package's
 * detail screen, and a long press asks for confirmation and then emits the list without that
 * package.
 */
package ph.zentetec;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import io.smooch.ui.ConversationActivity;
import ph.zentetec.model.Package;

import rx.subjects.BehaviorSubject;

/**
 * The tracked packages. Its menu adds a package and opens the chat; a row opens the package, and
 * a long press asks to remove it.
 */
public class PackagesFragment extends HostedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity main = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_packages, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.packages);
        toolbar.setOnMenuItemClickListener(item -> {
            // Only the add item is checked; any other item opens the conversation.
            if (item.getItemId() == R.id.button_add_package) {
                main.show(new CouriersFragment());
            } else {
                startActivity(new Intent(main, ConversationActivity.class));
            }
            // Returning true marks every item as handled.
            return true;
        });

        PackageAdapter adapter = new PackageAdapter();
        // The adapter is given the shared subject itself rather than a snapshot of the list.
        adapter.setPackages(main.packages, main);
        adapter.clicks.subscribe(pkg -> main.show(PackageFragment.of(pkg)));
        adapter.longClicks.subscribe(pkg -> new AlertDialog.Builder(main)
                .setMessage(R.string.remove_package)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Copies the list, removes the package from the copy, and then emits it, in
                    // the same way AddPackageFragment adds packages.
                    List<BehaviorSubject<Package>> left = new ArrayList<>(main.packages.getValue());
                    // remove(Object) drops only the first matching entry.
                    left.remove(pkg);
                    main.packages.onNext(left);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.packages_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        return view;
    }

    /**
     * The list is the first screen: back leaves the app.
     */
    @Override
    public boolean handleBackPress() {
        // Returning false lets MainActivity fall back to the default back handling.
        return false;
    }
}
