package com.sybetor.edlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybetor.boundservice.ESMResponseService;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.obc.EDInterfaceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26 (driven through the app's classes under Robolectric): an item request goes out through
 * EDInterfaceImpl and EDIntentSender, and the ESM's REPORTEVENT answer given to ESMResponseService
 * reaches the handler registered for its route.
 */
@RunWith(RobolectricTestRunner.class)
public class EsmReportEventTest {

	@Test
	public void reportEventReachesTheRequestingHandler() throws Exception {
		EDInterfaceImpl edInterface = new EDInterfaceImpl();
		edInterface.setContext(RuntimeEnvironment.getApplication());
		ESMResponseService.setEDInterface(edInterface);
		ESMResponseService service = Robolectric.setupService(ESMResponseService.class);

		CountDownLatch reported = new CountDownLatch(1);
		List<JsonEDItemState> received = new ArrayList<>();
		IHandleReportEvent handler = (items, route) -> {
			received.addAll(items);
			reported.countDown();
		};
		ArrayList<String> itemIds = new ArrayList<>();
		itemIds.add("247");
		edInterface.requestItems("route-7", handler, itemIds);

		Intent report = new Intent("com.fc.vee.REPORTEVENT");
		report.putExtra("routeTo", "route-7");
		ArrayList<String> json = new ArrayList<>();
		json.add("{\"name\":\"247\",\"type\":\"Double\",\"timestamp\":1700000000000,\"valid\":true,"
				+ "\"expired\":false,\"notAvailable\":false,\"value\":1234.5}");
		report.putStringArrayListExtra("items_json", json);
		service.handleIntent(report);

		assertTrue(reported.await(5, TimeUnit.SECONDS));
		assertEquals(1, received.size());
		assertEquals(Long.valueOf(247L), received.get(0).getItemId());
		assertEquals(1234.5, (Double) received.get(0).getDataValue(), 0.001);
	}
}
