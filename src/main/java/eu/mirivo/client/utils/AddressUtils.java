/*
 * Makes a field-by-field copy of an android.location.Address into a new instance that has the same
 * locale.
 */
package eu.mirivo.client.utils;

import android.location.Address;

public class AddressUtils {
    public static final String ADDRESS_DELIMITER = ", ";

    public static Address clone(Address address) {
        Address addressClone = new Address(address.getLocale());

        if (address.getMaxAddressLineIndex() != -1) {
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressClone.setAddressLine(i, address.getAddressLine(i));
            }
        }

        addressClone.setLocality(address.getLocality());
        addressClone.setSubLocality(address.getSubLocality());
        addressClone.setCountryCode(address.getCountryCode());
        addressClone.setCountryName(address.getCountryName());
        // Address.getLatitude and getLongitude throw IllegalStateException when no value was set,
        // so the source must have both coordinates or the copy fails here.
        addressClone.setLatitude(address.getLatitude());
        addressClone.setLongitude(address.getLongitude());
        addressClone.setAdminArea(address.getAdminArea());
        addressClone.setSubAdminArea(address.getSubAdminArea());
        addressClone.setPhone(address.getPhone());
        addressClone.setExtras(address.getExtras());

        addressClone.setPostalCode(address.getPostalCode());
        addressClone.setThoroughfare(address.getThoroughfare());
        addressClone.setSubThoroughfare(address.getSubThoroughfare());
        addressClone.setUrl(address.getUrl());
        addressClone.setFeatureName(address.getFeatureName());
        addressClone.setPremises(address.getPremises());

        return addressClone;
    }

}
