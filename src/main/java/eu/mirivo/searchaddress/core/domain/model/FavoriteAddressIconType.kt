/*
 * Links each favorite address icon to a string key, a drawable from the shared resources module
 * and a sort position. Declaration order is not display order: the order values run from 1 to 30,
 * each used once, in an order of their own.
 */
package eu.mirivo.searchaddress.core.domain.model

import eu.mirivo.client.resources.R

/**
 * The type field is the lowercase form of each constant's name. The order field decides ranking.
 * Sorting by it gives STAR (1), PIN (2), HEART (3), HOME (4) and BUSINESS (5), even though HOME
 * and BUSINESS are declared second and third. A new entry needs an order value no other entry
 * uses, or its rank among equal values depends on the sort.
 */
enum class FavoriteAddressIconType(val type: String, val iconResId: Int, val order: Int) {
    /**
     * The lowest order value, so STAR comes first whenever the icons are sorted by order.
     */
    STAR(type = "star", iconResId = R.drawable.ic_star_outline, order = 1),
    HOME(type = "home", iconResId = R.drawable.ic_home_outline, order = 4),
    BUSINESS(type = "business", iconResId = R.drawable.ic_business_outline, order = 5),
    PIN(type = "pin", iconResId = R.drawable.ic_pin_outline, order = 2),
    HEART(type = "heart", iconResId = R.drawable.ic_heart_outline, order = 3),
    FOOD(type = "food", iconResId = R.drawable.ic_food_outline, order = 17),
    ECO(type = "eco", iconResId = R.drawable.ic_eco_outline, order = 15),
    MEDICAL(type = "medical", iconResId = R.drawable.ic_medical_outline, order = 27),
    ZOO(type = "zoo", iconResId = R.drawable.ic_zoo_outline, order = 24),
    GYM(type = "gym", iconResId = R.drawable.ic_gym_outline, order = 23),
    SPA(type = "spa", iconResId = R.drawable.ic_spa_outline, order = 22),
    STADIUM(type = "stadium", iconResId = R.drawable.ic_stadium_outline, order = 21),
    CAMPGROUND(type = "campground", iconResId = R.drawable.ic_campground_outline, order = 29),
    TOURIST_ATTRACTION(type = "tourist_attraction", iconResId = R.drawable.ic_tourist_attraction_outline, order = 28),
    PARK(type = "park", iconResId = R.drawable.ic_park_outline, order = 14),
    NIGHT_LIFE(type = "night_life", iconResId = R.drawable.ic_night_life_outline, order = 18),
    SHOPPING_BAG(type = "shopping_bag", iconResId = R.drawable.ic_shopping_bag_outline, order = 16),
    /**
     * AIRPLANE sits at 8, ahead of the transport icons VEHICLE (9) through BOAT (13), which are
     * declared in the reverse of their order.
     */
    AIRPLANE(type = "airplane", iconResId = R.drawable.ic_airplane_outline, order = 8),
    PARKING_SPOT(type = "parking_spot", iconResId = R.drawable.ic_parking_spot_outline, order = 26),
    BUILDING(type = "building", iconResId = R.drawable.ic_building_outline, order = 7),
    COMPANY(type = "company", iconResId = R.drawable.ic_company_outline, order = 6),
    BOAT(type = "boat", iconResId = R.drawable.ic_boat_outline, order = 13),
    METRO(type = "metro", iconResId = R.drawable.ic_metro_outline, order = 12),
    TRAIN(type = "train", iconResId = R.drawable.ic_train_outline, order = 11),
    BUS(type = "bus", iconResId = R.drawable.ic_bus_outline, order = 10),
    VEHICLE(type = "vehicle", iconResId = R.drawable.ic_vehicle_outline, order = 9),
    GROCERIES(type = "groceries", iconResId = R.drawable.ic_groceries_outline, order = 20),
    STORE(type = "store", iconResId = R.drawable.ic_store_outline, order = 19),
    CASH(type = "cash", iconResId = R.drawable.ic_cash_outline, order = 25),
    /**
     * CAMERA has the highest value, 30, so it sorts last.
     */
    CAMERA(type = "camera", iconResId = R.drawable.ic_camera_outline, order = 30)
}
