/*
 * Gives LocationListenerCompat callbacks static forms. Only the list form of onLocationChanged
 * does work; the flush, provider and status methods do nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerBridge {
    public static void onFlushComplete(LocationListenerCompat locationListenerCompat, int requestCode) {
    }

    public static void onLocationChanged(LocationListenerCompat locationListenerCompat, List locations) {
        // The size is read once, and each location is delivered in list order; an empty list makes
        // no calls and a null list throws NullPointerException.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, String provider) {
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, String provider, int status, Bundle extras) {
    }
}
