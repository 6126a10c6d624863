package com.lc.xgapp.fragment;

import androidx.fragment.app.Fragment;

/**
 * The shopping cart tab. The cart's own screen is not in this code; this shell holds its place.
 */
public class ShoppingCarFragment extends Fragment {
}
