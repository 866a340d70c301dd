package unnamed;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import go.MyApplication;

import java.util.Map;

public class AttributionListener implements AppsFlyerConversionListener {

    public final MyApplication application;

    public AttributionListener(MyApplication application) {

        this.application = application;
    }


    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {

    }

    @Override
    public void onConversionDataFail(String s) {

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {

        for (String attrName : conversionData.keySet())
            Log.d(GameState.decodeString(""), FrameAnimation.decodeString("") + attrName + GameState.decodeString("") + conversionData.get(attrName));

    }

    @Override
    public void onAttributionFailure(String s) {
        Log.d(GameState.decodeString(""), FrameAnimation.decodeString("") + s);
    }
}
