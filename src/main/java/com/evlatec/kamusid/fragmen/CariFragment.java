/*
 * Shows a fixed search layout with no behavior of its own: onCreateView only inflates
 * fragment_cari without attaching it to the container.
 */
package com.evlatec.kamusid.fragmen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evlatec.kamusid.R;

public class CariFragment extends Fragment {

    public CariFragment(){
        //konstruktor kosong diperlukan
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_cari, container, false);
        return rootView;
    }

}
