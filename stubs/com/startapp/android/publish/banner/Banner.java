// Stand-in for the StartApp banner: ad services are not rebuilt here. It shows no ad.
package com.startapp.android.publish.banner;

public class Banner {
}
