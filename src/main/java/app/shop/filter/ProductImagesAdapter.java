/*
 * Shows one zoomable photo per UrlImage in urls, loading each one through Glide into the holder's
 * PhotoView. onCreateViewHolder inflates item_photo and builds the binding from its views.
 * onBindViewHolder loads the image and records its url on the holder, so rebinding the same holder
 * to the same non-null url does nothing.
 */
package app.shop.filter;

import app.binding.ItemPhotoBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalnerix.common.entities.api.shop.UrlImage;
import com.zalnerix.shop.R;

import java.util.ArrayList;

public final class ProductImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row order and row count come straight from this list; getItemCount returns its size.
     */
    public final ArrayList<UrlImage> urls;

    public ProductImagesAdapter(ArrayList<UrlImage> urls){
        this.urls = urls;
    }


    @Override
    public final int getItemCount() {
        return urls.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever returns ProductImageViewHolder, so this cast holds for
        // every holder.
        ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;
        UrlImage image = urls.get(position);
        String url = image.getUrl();

        ItemPhotoBinding binding = productImageViewHolder.binding;

        // The image is loaded only when this holder is bound to a different url
        if(url != null && url.equals(productImageViewHolder.boundUrl)){
            return;
        }

        PhotoView photoView = (PhotoView) binding.photoView;

        // A null url never matches boundUrl, so it reaches Glide on every bind.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
        // centerCrop fills the view.
        Glide.with(photoView).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(photoView);

        // This is the value the early return above checks, so later binds of this holder to the
        // same url leave the current image in place.
        productImageViewHolder.boundUrl = url;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {

        View root = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_photo, recyclerView, false);
        int id = R.id.ivShopImageProduct;
        PhotoView photoView = (PhotoView) yh.v_2.c0(id, root);
        // If the call yields null, holder creation stops with an exception that names the ID by
        // its resource name.
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        // The inflated layout's root must be a FrameLayout, or this cast throws
        // ClassCastException.
        FrameLayout layoutRoot = (FrameLayout) root;

        ItemPhotoBinding binding = new ItemPhotoBinding(7, photoView, layoutRoot);

        return new ProductImageViewHolder(binding);
    }

}
