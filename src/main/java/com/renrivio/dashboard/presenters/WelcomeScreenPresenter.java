package com.renrivio.dashboard.presenters;

import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.Pet;

/**
 * Interface for WelcomeScreenPresenter
 */
public interface WelcomeScreenPresenter {
    /**
     * API call to delete pet.
     */
    void deletePet(DeletePetRequest pDeletePetRequest);

    /**
     * API call to get all pets listing.
     */
    void getPetsListing();

    /**
     * API call to be hit to edit pet details
     */
    void editPetDetails(Pet pPet);

    /**
     * API call to get all packs from server of user and treir uploaded stickers.
     */
    void getUserPacks();

    /**
     * API call to get last uploaded pet details by user.
     */
    void getLastUploadedPetDetails();
}
