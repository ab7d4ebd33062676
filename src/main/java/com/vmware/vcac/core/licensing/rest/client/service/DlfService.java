package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.Dlf;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.error.RestException;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Service which exposes methods for CRUD operations for Licensing Service DLF resources via Licensing Service REST API.
 */
public class DlfService extends AbstractService {
	private static final Logger logger = LoggerFactory.getLogger(DlfService.class);

	public static final String DLF_URL = "dlfs/";
	
	/**
	 * This is a type token, so the generic Resources<Dlf> survives erasure for deserialization.
	 */
	private static final ParameterizedTypeReference<Resources<Dlf>>
		DLF_REFERENCE = new ParameterizedTypeReference<Resources<Dlf>>(){};

	/**
     * Creates instance of {@link DlfService} with passed RestClient for 
     *    communicating with dlfs API of Licensing Service.
     *    
     * @param restClient used to communicate with Licensing REST API
     */
	public DlfService(RestClient restClient) {
		super(restClient);
	}
	
	/**
	 * Creates DLF entity on Licensing Service
	 * 
	 * @param dlf DLF to be created
	 * @return DLF which has been created on Licensing Service
	 *         - i.e. new dlfId is generated and returned
	 * @throws RestException
	 */
	public Dlf addDlf(Dlf dlf) throws RestException {
		// This goes straight to the RestTemplate against the root-resolved URL, so the created
		// entity with its new dlfId is read from the response body. The post helper used by the
		// other services returns only a location URI.
		Dlf addedDlf = getRestTemplate().postForObject(getRestClient().appendToRoot(DLF_URL), dlf, Dlf.class);
		return addedDlf;
	}
	
    /**
     * Gets DLF identified by dlfId
     * @param dlfId of the DLF to be retrieved
     * 
     * @return DLF object from Licensing Service
     */
	public Dlf getDlf(UUID dlfId) {
		// dlfId must not be null, because toString is called on it before any request is made.
		Dlf dlfModel = get(DLF_URL + dlfId.toString(), Dlf.class);
		return dlfModel;
	}
	
   /**
     * Gets DLFs from Licensing Service according to paging parameters
     *
     * @param pageable paging parameters
     * @return collection of DLFs which are from Licensing Service
     */
	public Collection<Dlf> getDlfs(Pageable pageable) {
		Resources<Dlf> dlfsCollection = get(DLF_URL, pageable, DLF_REFERENCE);
        return dlfsCollection.getContent();
	}

	/**
	 * Deletes DLF from Licence Service identified by dlfId
	 * 
	 * @param dlfId of the DLF
	 * @throws RestException
	 */
	public void deleteDlf(UUID dlfId) throws RestException {
		// As in getDlf, a null dlfId fails with NullPointerException before the request is built.
		delete(DLF_URL + dlfId.toString());
	}

}
