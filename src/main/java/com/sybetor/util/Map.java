/*
 * Computes the great-circle distance in miles between two latitude/longitude points with the
 * haversine formula.
 */
package com.sybetor.util;

public class Map 
{

	private static final double EARTH_RADIUS = 3963.19; // In miles	
	
	public Map()
	{
		
	}
	
	
	public static double distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude)
	{
		// Half the angular differences, so sin squared gives the haversine terms. Example: points
		// 1 degree of latitude apart on one meridian give c of about 0.01745, about 69.2 miles.
		double dLat = Math.toRadians((endLatitude - startLatitude) / 2);  
		double dLon = Math.toRadians((endLongitude - startLongitude) / 2);  
		
		double a = Math.pow(Math.sin(dLat), 2) + Math.cos(Math.toRadians(startLatitude)) *   
					Math.cos(Math.toRadians(endLatitude)) * Math.pow(Math.sin(dLon), 2);  
	      
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
		           
		return EARTH_RADIUS * c;
	}
	
	
	
	
}
