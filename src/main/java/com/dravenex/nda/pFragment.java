/*
 * Shows a list of licenses parsed from an XML resource inside a LicenseView, and registers itself
 * with the host activity as the current back-button target whenever it starts. The root view is
 * inflated on the first onCreateView, cached in _rootView and returned again on later calls.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dravenex.nda.License.LicenseView;
import com.dravenex.nda.Utils.Utils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class pFragment extends Fragment {
    /**
     * Inflated once and reused, so the same view object is returned each time the fragment's view
     * is created again.
     */
    View _rootView;

    public pFragment() {
        // Required empty public constructor.
    }

    private void setReferenceBridge() {
        // Called from onViewCreated because getView() returns null until onCreateView has
        // returned.
        LicenseView lvLicences = getView().findViewById(R.id.lvLiceses);
        // A missing resource, parse error or read error is caught and ignored, so the list is left
        // as it was.
        try {
            // Parses the licenses from the XML resource and shows them in the list.
            lvLicences.setLicenses(R.xml.pri);
        } catch (Resources.NotFoundException ex) {
        } catch (XmlPullParserException ex) {
        } catch (IOException ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setReferenceBridge();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the cached view.
        if (_rootView == null) {
            // Inflate the layout for this fragment
            _rootView = inflater.inflate(R.layout.fragment_licences, container, false);
        }

        return _rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Let the activity know this fragment is now shown.
        try {
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            // Reports this fragment to the activity on every start; without the interface a toast
            // appears instead.
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "OnFragmentBackButtonPressedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();

        }
    }

}
