// Stand-in for Google Play services ads, which no registry here serves and which are not rebuilt:
// a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}

	}

}
