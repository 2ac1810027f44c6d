package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.paymentnew.PaymentOptionResponse
import br.com.velrerix.models.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Mapeamento dos dados do evento vindos de chamadas a API.
 *
 * @property id Id do Evento.
 * @property resourceUri URI do recurso do evento.
 * @property name Nome do Evento.
 * @property image Imagem referente ao evento.
 * @property address Endereço completo do evento.
 * @property startDate Data de inicio do evento.
 * @property endDate Data de fim do evento.
 * @property isAvailable Informa se o evento está disponível.
 * @property availableTickets Tickets disponíveis do evento.
 * @property broadcastUrl URL para transmissão do evento.
 * @property isBroadcasting Informa se o evento está sendo transmitido.
 * @property isLive Informa se o evento está ao vivo.
 * @property isSubscriptionActive Informa se as inscrições do evento estão ativadas.
 * @property limitDate Data limite do evento.
 * @property eventUrl Url do evento.
 * @property externalUrl URL externa do evento.
 * @property mainColor Cor principal do evento.
 * @property onBlacklist Informa se o evento está na blacklist.
 * @property slug Slug do evento.
 * @property urlLive URL da transmissão ao vivo.
 * @property usedTickets Número de tickets usados.
 * @property description Descrição do evento.
 * @property email Email de contato do evento.
 * @property phone Telefone de contato do evento.
 * @property whatsappPhone Número do whatsapp para contato.
 * @property facebookUrl Url do facebook do evento.
 * @property twitterAccountName Nome da account no twitter do evento.
 * @property twitterUrl Url do twitter do evento.
 * @property youtubeChannelName Nome do Canal do YouTube.
 * @property youtubeUrl Url do Canal do YouTube.
 * @property appImage Imagem do evento para o aplicativo.
 * @property location Localização do evento.
 * @property subscriptionStatus Status referente a inscrição do evento.
 * @property eventAttractions Lista de atrações do evento.
 * @property eventImages lista de imagens referente ao evento.
 * @property eventSchedule Agenda do evento.
 * @property eventTicketTypes Lista com os tipos de ingresso do evento.
 * @property paymentOptions Opções de pagamento disponíveis para o evento.
 * @property ticketInfoFields Campos de informação do ticket.
 */
data class EventResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("address_full") val address: String?,
    @SerializedName("start") val startDate: String,
    @SerializedName("end") val endDate: String,
    @SerializedName("is_available") val isAvailable: Boolean?,
    @SerializedName("available_tickets") val availableTickets: String?,
    @SerializedName("broadcast_url") val broadcastUrl: String?,
    @SerializedName("is_broadcasting") val isBroadcasting: Boolean?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("is_subscription_active") val isSubscriptionActive: Boolean?,
    @SerializedName("limit_date") val limitDate: String?,
    @SerializedName("event_url") val eventUrl: String?,
    @SerializedName("external_url") val externalUrl: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("on_blacklist") val onBlacklist: Boolean?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("url_live") val urlLive: String?,
    @SerializedName("used_tickets") val usedTickets: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("whatsapp_phone") val whatsappPhone: String?,
    @SerializedName("facebook_url") val facebookUrl: String?,
    @SerializedName("twitter_account_name") val twitterAccountName: String?,
    @SerializedName("twitter_url") val twitterUrl: String?,
    @SerializedName("youtube_channel_name") val youtubeChannelName: String?,
    @SerializedName("youtube_url") val youtubeUrl: String?,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("location") val location: Location?,
    @SerializedName("subscription_status") val subscriptionStatus: String?,
    @SerializedName("event_attractions") val eventAttractions: List<EventAttractionResponse>?,
    @SerializedName("event_images") val eventImages: List<EventImageResponse>?,
    @SerializedName("event_schedule") val eventSchedule: List<EventScheduleResponse>?,
    @SerializedName("ticket_types") val eventTicketTypes: List<EventTicketTypeResponse>?,
    @SerializedName("payment_options") val paymentOptions: PaymentOptionResponse?,
    @SerializedName("ticket_info_fields") val ticketInfoFields: List<EventTicketInfoFieldResponse>?
) : Serializable
