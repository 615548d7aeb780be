/*
 * Reply to a pet edit; carries only the inherited APIResponse fields.
 */
package com.renrivio.dashboard.models.pets;

import com.renrivio.models.APIResponse;

public class EditPetDetailsResponse extends APIResponse {

}
