package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.Asset;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Service which exposes methods for accessing Licensing Service Asset resources via Licensing Service REST API.
 */
public class AssetService extends AbstractService {

	public static final String ASSET_URL = "assets/";

	/**
	 * The anonymous subclass keeps the generic type Resources<Asset> at runtime, so the response
	 * can be read into Asset elements. A plain Class object cannot carry that type.
	 */
	private static final ParameterizedTypeReference<Resources<Asset>> ASSET_REFERENCE = new ParameterizedTypeReference<Resources<Asset>>(){};
    
	/**
	 * Creates instance of {@link AssetService} with passed RestClient for 
	 *    communicating with assets API of Licensing Service.
	 *    
	 * @param restClient used to communicate with Licensing REST API
	 */
    public AssetService(RestClient restClient) {
        super(restClient);
    }
    
    /**
     * Fetches collection of all assets known to vRA
     * 
     * @param pageable paging parameters
     * @return a paged collection of assets
     */
	public Collection<Asset> getAssets(Pageable pageable) {
		// Only the page content is returned. Any paging data in the Resources wrapper is dropped.
		return get(ASSET_URL, pageable, ASSET_REFERENCE).getContent();
	}


}
