package com.velvovik.jiakao.widget;

import android.app.Activity;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.module.web.WebActivity;

import java.util.List;

/**
 * Fills an ad slider: one page per ad with its title and image; a tap opens the ad's page.
 */
public class SliderHelper {

    public static void initAdSlider(final Activity activity, SliderLayout slider, List<NewsInfo.AdData> ads) {
        for (final NewsInfo.AdData ad : ads) {
            TextSliderView view = new TextSliderView(activity);
            view.description(ad.getTitle()).image(ad.getImg()).setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(s -> WebActivity.launch(activity, ad));
            slider.addSlider(view);
        }
    }
}
