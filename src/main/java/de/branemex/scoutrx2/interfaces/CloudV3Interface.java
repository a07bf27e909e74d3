/*
 * Retrofit 1 interface for account linking. The GET parses the body into AccountLink, and the POST
 * sends AccountLinkingRequest as JSON and returns the raw Response for the caller to inspect.
 */
package de.branemex.scoutrx2.interfaces;

import de.branemex.scoutrx2.cloudconnection.msgs.AccountLink;
import de.branemex.scoutrx2.cloudconnection.msgs.AccountLinkingRequest;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface CloudV3Interface {

	@GET("/acs/account-linking")
	Observable<AccountLink> accountLinking();

	@POST("/acs/account-linking")
	Observable<Response> requestAccountLinking(@Body AccountLinkingRequest requestBody);


}
