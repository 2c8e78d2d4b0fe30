package app.loading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingFactory;
import app.databinding.LoadingErrorBinding;
import jd.j_2;

/**
 * The error row of a paging list: its item view is a LoadingErrorView, which shows the load
 * error and runs the retry job from its action button.
 */
public final class LoadingErrorHolder extends RecyclerView.ViewHolder {
    public final j_2 bindingLazy = new j_2(new ViewBindingFactory(13, this));

    public LoadingErrorHolder(View itemView) {
        super(itemView);
    }

    public final void bind(Throwable error, Disposable retry) {
        LoadingErrorBinding binding = (LoadingErrorBinding) this.bindingLazy.getValue();
        binding.errorView.setThrowable(error);
        binding.errorView.setOnActionClickListener(new ViewBindingFactory(12, retry));
    }
}
