/*
 * Stand-in for the DownJuu ad SDK's AdBanner: an empty LWUIT component. It asks no ad server and shows no ad.
 */
package com.downjuu.ads;

import com.sun.lwuit.Component;

import javax.microedition.midlet.MIDlet;

public class AdBanner extends Component {

    public AdBanner(MIDlet midlet) {
    }

    public void requestAd() {
    }
}
