/*
 * Displays the license list. The layout is inflated once and the root view is cached across view
 * recreations. Once the view exists, the LicenseView is filled from R.xml.licenses. On every
 * start, the fragment reports itself to the host activity's back-button listener.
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

public class LicensesFragment extends Fragment {

	View _rootView;

	/**
	 * Uses getView(), so it must run after onCreateView returns, which is why onViewCreated calls
	 * it. Resource and parse errors are swallowed, leaving the view without licenses.
	 */
	private void setReferenceBridge() {
		LicenseView licenseView = getView().findViewById(R.id.lvLiceses);

		try {
			licenseView.setLicenses(R.xml.licenses);
		} catch (Resources.NotFoundException e) {
		} catch (XmlPullParserException e) {
		} catch (IOException e) {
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflates only on the first call. Later calls return the cached view.
		if (_rootView == null) {
			_rootView = inflater.inflate(R.layout.fragment_licences, container, false);

		}
		return _rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A host that does not implement the listener gets a toast instead of a crash.
		try {
			//	This checks that the container activity has implemented
			//	the callback interface. If not, a toast is shown
			Utils.OnFragmentBackButtonPressedListener backbuttonlistener = (Utils.OnFragmentBackButtonPressedListener)getActivity();
			backbuttonlistener.FragmentBackButtonPressed(this);
		} catch (ClassCastException e) {
			Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
		}	

	}
	
}
