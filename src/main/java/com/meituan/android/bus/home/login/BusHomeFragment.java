/*
 * A support-library Fragment whose view is a single empty TextView created from the fragment's own
 * Context. The other lifecycle overrides only call the superclass. Its two helpers build throwaway
 * views and formatted dates without touching the fields or the view hierarchy.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusHomeFragment extends Fragment {
	transient String tag = new String("a");
	transient Button submitButton;
	/**
	 * A boxed Long set to 10 at construction, so unboxing it before any reassignment cannot hit
	 * null.
	 */
	transient Long timeoutMillis = 10L;
	transient Activity hostActivity;
	/**
	 * SimpleDateFormat keeps mutable state, so sharing this one instance across threads needs
	 * outside synchronisation.
	 */
	transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
	transient Button cancelButton;
	transient String label = new String("a");

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private static void buildDateView() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	/**
	 * Returns -1 whatever happens to the four views and the date it formats.
	 */
	public int countVisible() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The inflater, container and saved state are ignored. The view is not added to container
	 * here, because the framework attaches whatever this method returns.
	 */
	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return new TextView(getContext());
	}
}
