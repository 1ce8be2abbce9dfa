/*
 * A fragment whose whole view is the fragment_whats_hot layout.
 */
package info.howto.MakeupTutorials;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WhatsHotFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is not attached to the container here, because the fragment manager adds the
		// returned view itself.
		View rootView = inflater.inflate(R.layout.fragment_whats_hot, container,
				false);
		return rootView;
	}

}
