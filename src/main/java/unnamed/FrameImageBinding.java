/*
 * Data-binding class for a layout holding a FrameLayout container and an ImageView, tied to a
 * ProgramPreviewItemModel. The static bind and inflate overloads all delegate to ViewDataBinding
 * with the same constant, and the shorter ones fill in DataBindingUtil's default component. A
 * concrete subclass supplies setM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract: a subclass holds the model handling through setM.
 */
public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView image;
    /**
     * Read by getM. Nothing in this class assigns it, so getM returns null unless a subclass
     * stores the model here.
     */
    public ProgramPreviewItemModel model;

    public FrameImageBinding(final Object o, final View view, final int n, final FrameLayout container, final ImageView image) {
        super(o, view, n);
        this.container = container;
        this.image = image;
    }

    public static FrameImageBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrameImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public ProgramPreviewItemModel getM() {
        return this.model;
    }

    @Deprecated
    public static FrameImageBinding bind(final View view, final Object o) {
        return (FrameImageBinding) ViewDataBinding.bind(o, view, 2131558630);
    }

    @Deprecated
    public static FrameImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FrameImageBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558630, viewGroup, b, o);
    }

    public static FrameImageBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameImageBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Passes a null parent and false for attaching, so the inflated root is returned detached
        // from any parent.
        return (FrameImageBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558630, (ViewGroup) null, false, o);
    }

    public abstract void setM(final ProgramPreviewItemModel p0);
}
