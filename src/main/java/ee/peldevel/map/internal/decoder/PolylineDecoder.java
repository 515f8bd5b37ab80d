/*
 * Decodes an encoded polyline into Location points: each point is latitude then longitude, stored
 * as variable-length signed differences, summed into lat and lng and scaled by 1e-5. An empty
 * string gives an empty list, and a string that ends mid-number makes charAt throw.
 */
package ee.peldevel.map.internal.decoder;

import ee.peldevel.map.api.model.Location;

import java.util.ArrayList;
import java.util.List;

public abstract class PolylineDecoder {
    /**
     * Decodes an encoded path string into a sequence of Locations.
     */
    public static List<Location> decode(String encodedPath) {
        int len = encodedPath.length();

        final List<Location> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < len) {
            // Starting at 1 cancels the extra 1 in the 64 subtracted per char: '?' gives 0, '@'
            // gives -1 via ~0, and 'A' gives 1, which is 0.00001 degrees.
            int result = 1;
            int shift = 0;
            int b;

            /* Decode latitude */
            do {
                b = encodedPath.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 1;
            shift = 0;
            /* Decode longitude */
            do {
                b = encodedPath.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);

            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            path.add(new Location(lat * 1e-5, lng * 1e-5, 0f, true, true));
        }
        return path;
    }
}
