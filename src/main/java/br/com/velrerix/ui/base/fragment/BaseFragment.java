package br.com.velrerix.ui.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the app's data binding fragments; they only override the fragment lifecycle.
 */
public class BaseFragment extends Fragment {
}
