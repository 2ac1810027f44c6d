/*
 * Converts a home radio response into the domain radio by copying id, title, image and URL.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.home.HomeRadio

class HomeRadioMapper : Mapper<HomeRadioResponse, HomeRadio> {
    override fun map(input: HomeRadioResponse): HomeRadio = input.run {
        HomeRadio(id = id, title = title, image = image, url = url)
    }
}
