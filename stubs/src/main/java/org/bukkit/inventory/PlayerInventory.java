// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	void setItemInHand(ItemStack stack);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
