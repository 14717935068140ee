/*
 * ButterKnife binding for SampleGridFragment. The constructor looks up the RecyclerView with id
 * movies_view and stores it in the fragment's gridView field. unbind clears both references, and a
 * second call throws IllegalStateException.
 */
package com.zentetec.spintowin.dialogs.POP.sample.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.spintowin.R;

public class SampleGridFragment_ViewBinding implements Unbinder {
  private SampleGridFragment target;

  @UiThread
  public SampleGridFragment_ViewBinding(SampleGridFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.movies_view, "field 'gridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
