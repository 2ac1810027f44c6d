/*
 * Wraps the notification response's unread count in the domain home notification.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.home.HomeNotification

class HomeNotificationMapper : Mapper<HomeNotificationResponse, HomeNotification> {
    override fun map(input: HomeNotificationResponse): HomeNotification = input.run {
        HomeNotification(totalUnread = totalUnread)
    }
}
