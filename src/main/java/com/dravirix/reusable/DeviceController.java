/*
 * Reports the screen size bucket of the running activity as a descriptive string. It masks the
 * configuration's screenLayout with SCREENLAYOUT_SIZE_MASK and compares the result against the
 * xlarge, large, normal and small constants, in that order.
 */
package com.dravirix.reusable;

import android.app.Activity;
import android.content.res.Configuration;

public class DeviceController extends Activity {

	public String getDeviceScreenSize(){
		// Any size value outside the four compared constants, such as an undefined size, falls
		// through to "unknown screen size".
		return ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) 
        		== Configuration.SCREENLAYOUT_SIZE_XLARGE ) ? "xlarge screens are at least 960dp x 720dp" :
        			( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        	                == Configuration.SCREENLAYOUT_SIZE_LARGE) ? "large screens are at least 640dp x 480dp" :
        	                ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            	                == Configuration.SCREENLAYOUT_SIZE_NORMAL) ? "normal screens are at least 470dp x 320dp" :
    	                ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        	                == Configuration.SCREENLAYOUT_SIZE_SMALL) ? "small screens are at least 426dp x 320dp" : "unknown screen size";
	}

}
