/*
 * Shows game banners in a pager: each page is inflated from a slide layout and filled with the
 * banner's name, logo and banner image through Glide. Tapping a page's card asks the shared
 * AdManager to show an ad, and only when the ad callback completes does it open ActivityGamePlayer
 * with the banner's link. The activity and list are kept in public fields so the nested click
 * listener can read them at click time. The listener stores an index, not a banner, so the list
 * must still hold that index when the ad ends.
 */
package app.weldadex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Model.Gamebanner;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import app.weldadex.ads.AdManager;
import app.ui.attrs.BasePagerAdapter;

import java.util.ArrayList;

public class BannerAdapter extends BasePagerAdapter<Gamebanner> {
    public Activity activity;
    public ArrayList<Gamebanner> banners;

    public BannerAdapter(Activity activity, ArrayList<Gamebanner> banners, boolean infiniteLoop) {
        super(activity, banners, infiniteLoop);
        this.activity = activity;
        this.banners = banners;

    }


    @Override
    public View createView(int position, ViewGroup container, int viewType) {
        // Inflated with a null root, so the root element's layout parameters are not resolved
        // against the container here.
        return LayoutInflater.from(activity).inflate(R.layout.listitem_gameslider, null);
    }

    @Override
    public void bindView(View view, int position, int viewType) {

        ImageView logoView = view.findViewById(R.id.ivlogo);
        ImageView bannerView = view.findViewById(R.id.imgbanner);
        TextView titleView = view.findViewById(R.id.tvtitle);
        CardView cardView = view.findViewById(R.id.Rlview);
        // The position indexes the banners list directly, so it must lie between 0 and size minus
        // 1.
        titleView.setText(banners.get(position).getName());
        Glide.with(view).load(banners.get(position).getLogo()).into(logoView);
        Glide.with(view).load(banners.get(position).getBanner()).into(bannerView);

        // A new listener is set on every bind, replacing the one from any earlier bind of this
        // view.
        cardView.setOnClickListener(new BannerClickListener(this,position));

    }




    private static class BannerClickListener implements View.OnClickListener {
        private final BannerAdapter adapter;
        private final int position;

        BannerClickListener(BannerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {



            AdManager.getInstance().showAd(adapter.activity,new AdManager.AdCallback(){

                @Override
                public void onAdComplete() {
                    // The banner is looked up again here, after the ad, rather than when the card
                    // was tapped; orientation 0 sends islan true and any other value sends false.
                    if(adapter.banners.get(position).getOrientation()==0){
                        adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                                .putExtra("url",adapter.banners.get(position).getLink()).putExtra("islan",true));

                    }else {
                        adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                                .putExtra("url",adapter.banners.get(position).getLink()).putExtra("islan",false));
                    }

                }

            });


        }
    }
}
